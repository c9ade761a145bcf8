/*
 * Inflates the borderless native ad layout by hand and wraps it in its view binding. It checks
 * that eight child views exist, and throws with the resource name of any missing ID. Only the root
 * and five of those views are passed to the binding. The shared companion instance serves as the
 * AndroidViewBinding factory.
 */
package app.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.example.admob_ads_manager.databinding.LayoutNativeAdWithoutBorderBinding
import com.calverel.universal.remote.control.R
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdWithoutBorderInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> LayoutNativeAdWithoutBorderBinding {
    companion object {
        val instance = NativeAdWithoutBorderInflater()
    }

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): com.example.admob_ads_manager.databinding.LayoutNativeAdWithoutBorderBinding {
        // The layout is inflated with attach set to false and added explicitly below. When
        // attachToParent is true, parent must not be null, or the !! throws.
        val rootView = inflater.inflate(R.layout.layout_native_ad_without_border, parent, false)
        if (attachToParent) parent!!.addView(rootView)
        // The layout root must be a NativeAdView, or this cast throws ClassCastException.
        val root = rootView as NativeAdView
        val adAdvertiser = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.ad_advertiser,
        ) ?: run {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ad_advertiser)}")
        }
        val adAppIcon = ViewBindings.findChildViewById<ImageView>(
            rootView,
            R.id.ad_app_icon,
        ) ?: run {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ad_app_icon)}")
        }
        val adBody = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.ad_body,
        ) ?: run {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ad_body)}")
        }
        // Found as a Button but used by NativeAdViewBinder as a TextView, which works because
        // Button extends TextView.
        val adCallToAction = ViewBindings.findChildViewById<Button>(
            rootView,
            R.id.ad_call_to_action,
        ) ?: run {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ad_call_to_action)}")
        }
        val adHeadline = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.ad_headline,
        ) ?: run {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ad_headline)}")
        }
        // ad_price, ad_stars and ad_store are only checked for presence, and the results are
        // dropped because the binding takes no field for them.
        ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.ad_price,
        ) ?: run {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ad_price)}")
        }
        ViewBindings.findChildViewById<RatingBar>(
            rootView,
            R.id.ad_stars,
        ) ?: run {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ad_stars)}")
        }
        ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.ad_store,
        ) ?: run {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ad_store)}")
        }
        // The arguments must follow the constructor order: root, advertiser, icon, body, call to
        // action, headline.
        return LayoutNativeAdWithoutBorderBinding(
            root,
            adAdvertiser,
            adAppIcon,
            adBody,
            adCallToAction,
            adHeadline,
        )
    }
}
