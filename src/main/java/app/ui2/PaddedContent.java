package app.ui2;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;


import kotlin.Unit;

/**
 * Composable lambda that forwards its captured arguments to {@link BannerComposables#showBanner}.
 */
public final class PaddedContent implements Function2 {

	public final BannerComposables content;
	public final String label;
	public final long minWidth;
	public final PaddingValues padding;
	public final Alignment alignment;

	/**
	 * changed is accepted but not stored; invoke() passes its own fixed flags instead.
	 */
	public PaddedContent(BannerComposables banner, String adUnitId, long adSize,
						   PaddingValues padValues, Alignment align, int changed) {

		super();

		content = banner;
		label = adUnitId;
		minWidth = adSize;
		padding = padValues;
		alignment = align;
	}

	@Override
	public Object invoke(Object comp, Object changed) {

		// showBanner is written in source form: it takes no composer or flags, and its colour
		// comes packed in minWidth.
		content.showBanner(label, Color.packed(minWidth), padding, alignment);

		return Unit.INSTANCE;
	}

}
