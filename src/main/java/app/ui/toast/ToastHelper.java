/*
 * Builds custom toasts from an inflated layout with a tinted nine-patch background, an optional
 * tinted icon and styled text. The static fields act as global settings read by every makeToast
 * call: font, text size, icon tinting, stacking, and gravity and offset overrides, where -1 keeps
 * the toast's own value. makeErrorToast and makeInfoToast supply fixed icons and colours and
 * delegate to makeToast. With stacking off, lastToast tracks the newest toast so the previous one
 * can be cancelled.
 */
package app.ui.toast;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.calverel.universal.remote.control.R;

public abstract class ToastHelper {

    public static Typeface font;
    public static int textSize;
    public static boolean tintIcons;
    public static boolean stackToasts;
    public static int gravity;
    public static int xOffset;
    public static int yOffset;

    /**
     * Written only when stackToasts is false.
     */
    public static Toast lastToast;

    // Static initializer
    static {
        font = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
        textSize = 16;
        tintIcons = true;
        stackToasts = true;
        gravity = -1;
        xOffset = -1;
        yOffset = -1;
        lastToast = null;
    }


    public static Toast makeToast(
            Context context,
            String message,
            Drawable icon,
            int backgroundColor,
            int textColor,
            int duration,
            boolean withIcon
    ) {
        // Starts with empty text; the message goes into the custom view set below.
        final Toast currentToast = Toast.makeText(context, "", duration);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastLayout = inflater.inflate(R.layout.toast_layout, null);

        LinearLayout toastRoot = (LinearLayout) toastLayout.findViewById(R.id.toast_root);
        ImageView toastIcon = (ImageView) toastLayout.findViewById(R.id.toast_icon);
        TextView toastText = (TextView) toastLayout.findViewById(R.id.toast_text);

        // The cast requires the resource to be a nine-patch; the SRC_IN filter paints its opaque
        // area in backgroundColor.
        Drawable background = (NinePatchDrawable) AppCompatResources.a(context, R.drawable.ninepatch_crop);
        background.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
        toastLayout.setBackground(background);

        // withIcon true requires a non-null icon or throws IllegalArgumentException; false hides
        // the icon view entirely.
        if (withIcon) {
            if (icon == null)
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            else {
                // Tints with the text colour so the icon matches the text.
                if(ToastHelper.tintIcons) icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
                toastIcon.setBackground(icon);
            }
        } else toastIcon.setVisibility(View.GONE);

        toastText.setText(message);
        toastText.setTextColor(textColor);
        toastText.setTypeface(ToastHelper.font);
        // The size is in scaled pixels, so the user's font scale applies.
        toastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, ToastHelper.textSize);

        currentToast.setView(toastLayout);

        // Cancels the previously created toast when this one is created, whether or not the new
        // one is ever shown.
        if (!ToastHelper.stackToasts) {
            if (ToastHelper.lastToast != null)
                ToastHelper.lastToast.cancel();

            ToastHelper.lastToast = currentToast;
        }

        // Each -1 setting keeps the toast's default; for example, gravity -1 with yOffset 200
        // keeps the default gravity but sets the vertical offset to 200.
        int currentGravity = (gravity == -1 ? currentToast.getGravity() : gravity);
        int currentXOffset = (xOffset == -1 ? currentToast.getXOffset() : xOffset);
        int currentYOffset = (yOffset == -1 ? currentToast.getYOffset() : yOffset);

        currentToast.setGravity(currentGravity, currentXOffset, currentYOffset);
        // Returned without being shown; the caller must call show.
        return currentToast;
    }

    /**
     * Passes the caller's duration through, with the error icon and colour and the default text
     * colour.
     */
    public static Toast makeErrorToast(Context context, String message, int duration, boolean withIcon) {

        return makeToast(
                context,
                message,
                AppCompatResources.a(context, R.drawable.error_icon),
                ContextCompat.getColor(context, R.color.errorColor),
                ContextCompat.getColor(context, R.color.defaultTextColor),
                duration,
                withIcon
        );
    }

    /**
     * Always uses Toast.LENGTH_SHORT, with the information icon and colour.
     */
    public static Toast makeInfoToast(Context context, String message, boolean withIcon) {
        return makeToast(
                context,
                message,
                AppCompatResources.a(context, R.drawable.information_icon),
                ContextCompat.getColor(context, R.color.infoColor),
                ContextCompat.getColor(context, R.color.defaultTextColor),
                Toast.LENGTH_SHORT,
                withIcon
        );
    }
}
