package app.ui2;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;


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

		Composer composer = (Composer) comp;

		// The changed argument of invoke() is ignored, and the same flags are derived from this
		// constant on every call.
		int dirty = RecomposeScopeImplKt.a(196609);
		content.showBanner(label, minWidth, padding, alignment, composer, dirty);

		return Unit.INSTANCE;
	}

}
