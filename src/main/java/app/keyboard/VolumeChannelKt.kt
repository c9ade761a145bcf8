/*
 * Draws a rounded column with an up button, a text label and a down button, for either volume or
 * channel control, in a large and a small size. Both functions follow the same path. They merge
 * the caller's change bits with the composer's per-parameter checks into one dirty mask, and take
 * the E() path when that mask shows nothing to redo. Otherwise they build the column and let the
 * volume flag pick the icons, labels and text. remoteName and sendRemoteKeyReport reach every
 * LabeledIconButton unchanged. At the end each function stores an IconSet of its arguments on the
 * value V() returns, if that value is non-null.
 */
package app.keyboard

import androidx.compose.animation.a_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.TextUnitKt
import app.function.OneArgFunction
import app.icons.RemoteIcons
import app.theme.FontFamilies

/**
 * Large variant: buttons are sized 60 and the column colour comes from the theme's i(). The volume
 * flag alone decides which icon pair and which text ("Vol" or "Ch") appear.
 */
fun LargeVolumeChannelControl(
    remoteName: String,
    sendRemoteKeyReport: (ByteArray) -> Unit,
    volume: Boolean,
    composer: Composer,
    changed: Int
) {
	// vcVC6Inner comes from composer.h with a fixed key and is the composer used for every later
	// call, including the one passed to each child.
	val vcVC6Inner = composer.h(-1813354139)
	// Compose change flags for the three parameters
	val dirtyRemote = if ((changed and 6) == 0) (if (vcVC6Inner.L(remoteName)) 4 else 2) or changed else changed
	// Each parameter owns a bit group in changed: 6 (values 2 or 4) for remoteName, 48 (16 or 32)
	// for the callback and 384 (128 or 256) for volume. A group is filled here only when the
	// caller left it empty, and the higher value is chosen when the composer's check returns true.
	val dirtyCallback = if ((changed and 48) == 0) dirtyRemote or (if (vcVC6Inner.A(sendRemoteKeyReport)) 32 else 16) else dirtyRemote
	val dirty = if ((changed and 384) == 0) dirtyCallback or (if (vcVC6Inner.a(volume)) 256 else 128) else dirtyCallback
	// Worked example: changed = 0 with all three checks false gives dirty = 2|16|128 = 146, and
	// 146 and 147 = 146, so if i() is true the E() path runs. If only volume's check is true,
	// dirty = 2|16|256 = 274 and 274 and 147 = 18, so the layout is built. A set bit of value 1 in
	// changed also fails the test and forces the build.
	if ((dirty and 147) == 146 && vcVC6Inner.i()) {
		vcVC6Inner.E()
	} else {
		val baseModifier = Modifier.Companion
		// ClipKt.a is the inner call and BackgroundKt.b wraps it. The theme colour is i() here and
		// c() in the small variant, the only colour difference between the two.
		val modifierB =
			BackgroundKt.b(
				ClipKt.a(
					baseModifier,
					RoundedCornerShapeKt.a(50)
				),
				MaterialTheme.a(vcVC6Inner).i(),
				RectangleShapeKt.a
			)
		// Both variants pass the same Arrangement.f, Alignment.Companion.n and 54 to ColumnKt.a.
		val columnMeasurePolicyA =
			ColumnKt.a(
				Arrangement.f,
				Alignment.Companion.n,
				vcVC6Inner,
				54
			)
		// intA is captured before the node setup and compared with y() further down; a_2.v runs
		// only when O is true or the two values differ.
		val intA =
			vcVC6Inner.P
		val perCompLocalMapP =
			vcVC6Inner.P()
		val modifierC =
			ComposedModifierKt.c(
				vcVC6Inner,
				modifierB
			)
		val nodeConstuct =
			ComposeUiNode.Companion.b
		vcVC6Inner.D()
		// The node constructor goes to t only when O is true; otherwise p() is called with no
		// arguments.
		if (vcVC6Inner.O) {
			vcVC6Inner.t(nodeConstuct)
		} else {
			vcVC6Inner.p()
		}
		// The three Updater.b calls pair the measure policy, the P() map and the composed modifier
		// with ComposeUiNode.Companion f, e and d. The modifier call comes last, after the a_2.v
		// check.
		Updater.b(
			vcVC6Inner,
			columnMeasurePolicyA,
			ComposeUiNode.Companion.f
		)
		Updater.b(
			vcVC6Inner,
			perCompLocalMapP,
			ComposeUiNode.Companion.e
		)
		val nodeSetHash =
			ComposeUiNode.Companion.g
		if (vcVC6Inner.O || vcVC6Inner.y() != intA) {
			a_2.v(
				intA,
				vcVC6Inner,
				intA,
				nodeSetHash
			)
		}
		Updater.b(
			vcVC6Inner,
			modifierC,
			ComposeUiNode.Companion.d
		)
		// Each branch opens with M and its own constant key and closes with T(false), so the
		// volume and channel branches never share a key.
		if (volume) {
			vcVC6Inner.M(1905515578)
			val voluUp60dpSIcon =
				RemoteIcons.volumeUpIcon
			// This cast throws ClassCastException when the icon's value is not a ByteArray; the
			// other three icons are cast the same way.
			val iconStateValue =
				voluUp60dpSIcon.value as ByteArray
			// The four buttons get the labels "4", "5", "6" and "7", passed as LabeledIconButton's
			// third argument.
			val voluUpLabel =
				"4"
			// The up and down buttons mirror each other's padding: here the fourth value is 0, and
			// on the down button the second value is 0.
			val buttonModifierSizePaddingModifierN =
				PaddingKt.j(
					SizeKt.n(baseModifier, 60f),
					5f,
					5f,
					5f,
					0.0f,
					8
				)
			// Flags are 384 or'd with remoteName's bits (dirty and 14) and with the callback's
			// bits shifted up 9 into 57344, the fifth argument's slot. For dirty = 274: 274 and 14
			// = 2, (274 shl 9) and 57344 = 8192, so the flags are 384|2|8192 = 8578. The icon and
			// modifier slots get no bits.
			LabeledIconButtons.LabeledIconButton(
				remoteName,
				iconStateValue,
				voluUpLabel,
				buttonModifierSizePaddingModifierN,
				sendRemoteKeyReport,
				vcVC6Inner,
				384 or (dirty and 14) or ((dirty shl 9) and 57344)
			)
			val vlabText =
				"Vol"
			val vlabTextPaddingModifierH =
				PaddingKt.h(
					baseModifier,
					0.0f,
					20f,
					1
				)
			val mediumTExtARoboMediuRobotMedium =
				FontFamilies.robotoMedium
			// The text takes a PaddingKt.h modifier and the robotoMedium family; all other
			// arguments are constants, identical in all four TextKt.b calls.
			TextKt.b(
				vlabText,
				vlabTextPaddingModifierH,
				MaterialTheme.a(vcVC6Inner).g(),
				TextUnitKt.b(20),
				null,
				null,
				mediumTExtARoboMediuRobotMedium,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				vcVC6Inner,
				1575990,
				0,
				130992
			)
			val voldown60dpSIcon =
				RemoteIcons.volumeDownIcon
			val voldwoniconSIconIValue =
				voldown60dpSIcon.value as ByteArray
			val voildownLabe =
				"5"
			// Size and padding are built in two steps here but chain the same way as the up
			// button's nested call.
			val remotebuttonSizeModifier =
				SizeKt.n(
					baseModifier,
					60f
				)
			val remotebuttonModifier =
				PaddingKt.j(
					remotebuttonSizeModifier,
					5f,
					0.0f,
					5f,
					5f,
					2
				)
			// Same flags expression as the up button, so both buttons see identical change bits
			// for remoteName and the callback.
			LabeledIconButtons.LabeledIconButton(
				remoteName,
				voldwoniconSIconIValue,
				voildownLabe,
				remotebuttonModifier,
				sendRemoteKeyReport,
				vcVC6Inner,
				384 or (dirty and 14) or ((dirty shl 9) and 57344)
			)
			vcVC6Inner.T(false)
		} else {
			// The channel branch repeats the volume steps one for one, with channel icons, labels
			// "6" and "7" and the text "Ch".
			vcVC6Inner.M(1906486715)
			val chupChan60dpSIcon =
				RemoteIcons.channelUpIcon
			val chnupiconSVIalueAs =
				chupChan60dpSIcon.value as ByteArray
			val chnupiconSVIalueAsLaNumb24: String =
				"6"
			val chnupiconSsizeN =
				SizeKt.n(
					baseModifier,
					60f
				)
			val chnupiconPaddjModifier =
				PaddingKt.j(
					chnupiconSsizeN,
					5f,
					5f,
					5f,
					0.0f,
					8
				)
			LabeledIconButtons.LabeledIconButton(
				remoteName,
				chnupiconSVIalueAs,
				chnupiconSVIalueAsLaNumb24,
				chnupiconPaddjModifier,
				sendRemoteKeyReport,
				vcVC6Inner,
				384 or (dirty and 14) or ((dirty shl 9) and 57344)
			)
			val chnupisResourceLModifier =
				PaddingKt.h(
					baseModifier,
					0.0f,
					20f,
					1
				)
			val chnupsIsRestextFlag =
				"Ch"
			val chnupsIsRestextFlagQMediumRMediunqRobotMedium =
				FontFamilies.robotoMedium
			TextKt.b(
				chnupsIsRestextFlag,
				chnupisResourceLModifier,
				MaterialTheme.a(vcVC6Inner).g(),
				TextUnitKt.b(20),
				null,
				null,
				chnupsIsRestextFlagQMediumRMediunqRobotMedium,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				vcVC6Inner,
				1575990,
				0,
				130992
			)
			val chnuKt60dpSIcon =
				RemoteIcons.channelDownIcon
			val chnupsresoIntIntbjf =
				chnuKt60dpSIcon.value as ByteArray
			val chnuperrprsresint =
				"7"
			val chnupisResourceSVIalueModif =
				SizeKt.n(
					baseModifier,
					60f
				)
			val chnupResouceParmF =
				PaddingKt.j(
					chnupisResourceSVIalueModif,
					5f,
					0.0f,
					5f,
					5f,
					2
				)
			// The flags match the other three buttons' flags, so a change in the callback reaches
			// every button alike.
			LabeledIconButtons.LabeledIconButton(
				remoteName,
				chnupsresoIntIntbjf,
				chnuperrprsresint,
				chnupResouceParmF,
				sendRemoteKeyReport,
				vcVC6Inner,
				384 or (dirty and 14) or ((dirty shl 9) and 57344)
			)
			vcVC6Inner.T(false)
		}
		// T(true) follows whichever branch ran and comes before the V() lookup; the small variant
		// keeps the same order.
		vcVC6Inner.T(true)
	}
	// When V() returns null the function returns here and nothing is stored. Otherwise its d field
	// gets an IconSet of the arguments, the raw changed value rather than dirty, and 1, where the
	// small variant passes 0.
	val d6Nomatter =
		vcVC6Inner.V() ?: return
	d6Nomatter.d = IconSet(
		remoteName,
		sendRemoteKeyReport,
		volume,
		changed,
		1
	)
}

/**
 * Small variant: the same steps as LargeVolumeChannelControl, but the buttons are sized 40, the
 * colour is the theme's c(), the group keys differ and the stored IconSet ends in 0.
 */
fun SmallVolumeChannelControl(
    remoteName: String,
    sendRemoteKeyReport: (ByteArray) -> Unit,
    volume: Boolean,
    composer: Composer,
    changed: Int
) {
	// The flag merging and the 147/146 test match the large variant; changed = 0 with all checks
	// false still gives 146.
	val vcVC6Inner = composer.h(334159674)
	// Compose change flags for the three parameters
	val dirtyRemote = if ((changed and 6) == 0) (if (vcVC6Inner.L(remoteName)) 4 else 2) or changed else changed
	val dirtyCallback = if ((changed and 48) == 0) dirtyRemote or (if (vcVC6Inner.A(sendRemoteKeyReport)) 32 else 16) else dirtyRemote
	val dirty = if ((changed and 384) == 0) dirtyCallback or (if (vcVC6Inner.a(volume)) 256 else 128) else dirtyCallback
	if ((dirty and 147) == 146 && vcVC6Inner.i()) {
		vcVC6Inner.E()
	} else {
		val baseModifier = Modifier.Companion
		val modifierB =
			BackgroundKt.b(
				ClipKt.a(
					baseModifier,
					RoundedCornerShapeKt.a(50)
				),
				MaterialTheme.a(vcVC6Inner).c(),
				RectangleShapeKt.a
			)
		val columnMeasurePolicyA =
			ColumnKt.a(
				Arrangement.f,
				Alignment.Companion.n,
				vcVC6Inner,
				54
			)
		val intA =
			vcVC6Inner.P
		val perCompLocalMapP =
			vcVC6Inner.P()
		val modifierC =
			ComposedModifierKt.c(
				vcVC6Inner,
				modifierB
			)
		val nodeConstuct =
			ComposeUiNode.Companion.b
		vcVC6Inner.D()
		if (vcVC6Inner.O) {
			vcVC6Inner.t(nodeConstuct)
		} else {
			vcVC6Inner.p()
		}
		Updater.b(
			vcVC6Inner,
			columnMeasurePolicyA,
			ComposeUiNode.Companion.f
		)
		Updater.b(
			vcVC6Inner,
			perCompLocalMapP,
			ComposeUiNode.Companion.e
		)
		val nodeSetHash =
			ComposeUiNode.Companion.g
		if (vcVC6Inner.O || vcVC6Inner.y() != intA) {
			a_2.v(
				intA,
				vcVC6Inner,
				intA,
				nodeSetHash
			)
		}
		Updater.b(
			vcVC6Inner,
			modifierC,
			ComposeUiNode.Companion.d
		)
		// The keys differ from the large variant's, so each variant's branches use their own keys.
		if (volume) {
			vcVC6Inner.M(-2018571023)
			val voluUp60dpSIcon =
				RemoteIcons.volumeUpIcon
			val iconStateValue =
				voluUp60dpSIcon.value as ByteArray
			val lab =
				"4"
			// All four buttons in this variant use size 40, against 60 in the large one.
			val vcVC6InnerC =
				SizeKt.n(
					baseModifier,
					40f
				)
			val vclPadding5fPaddinmodifierJ =
				PaddingKt.j(
					vcVC6InnerC,
					5f,
					5f,
					5f,
					0.0f,
					8
				)
			// Same flags formula as the large variant, e.g. dirty = 274 gives 8578.
			LabeledIconButtons.LabeledIconButton(
				remoteName,
				iconStateValue,
				lab,
				vclPadding5fPaddinmodifierJ,
				sendRemoteKeyReport,
				vcVC6Inner,
				384 or (dirty and 14) or ((dirty shl 9) and 57344)
			)
			val vlabText =
				"Vol"
			val vlpadingMHorPd0Lin44 =
				PaddingKt.h(
					baseModifier,
					0.0f,
					20f,
					1
				)
			val vlTextRLccountFandalTextFRoboMedFiedlRobotoMedium =
				FontFamilies.robotoMedium
			TextKt.b(
				vlabText,
				vlpadingMHorPd0Lin44,
				MaterialTheme.a(vcVC6Inner).g(),
				TextUnitKt.b(20),
				null,
				null,
				vlTextRLccountFandalTextFRoboMedFiedlRobotoMedium,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				vcVC6Inner,
				1575990,
				0,
				130992
			)
			val vldwTEXTDA60dpSIcon =
				RemoteIcons.volumeDownIcon
			val vlltconICONeenTredVlumwnieon =
				vldwTEXTDA60dpSIcon.value as ByteArray
			val chandlerSbottomthreeok =
				"5"
			val vlvolumeSasdsBio =
				SizeKt.n(
					baseModifier,
					40f
				)
			val visSTiBllForgetListener =
				PaddingKt.j(
					vlvolumeSasdsBio,
					5f,
					0.0f,
					5f,
					5f,
					2
				)
			LabeledIconButtons.LabeledIconButton(
				remoteName,
				vlltconICONeenTredVlumwnieon,
				chandlerSbottomthreeok,
				visSTiBllForgetListener,
				sendRemoteKeyReport,
				vcVC6Inner,
				384 or (dirty and 14) or ((dirty shl 9) and 57344)
			)
			vcVC6Inner.T(false)
		} else {
			vcVC6Inner.M(-2017599886)
			val chupChan60dpSIcon =
				RemoteIcons.channelUpIcon
			val chnupiconSVIalueAs =
				chupChan60dpSIcon.value as ByteArray
			val channelUpLabel =
				"6"
			val channelUpSizeModifier =
				SizeKt.n(
					baseModifier,
					40f
				)
			val chnupPaddjModifier =
				PaddingKt.j(
					channelUpSizeModifier,
					5f,
					5f,
					5f,
					0.0f,
					8
				)
			LabeledIconButtons.LabeledIconButton(
				remoteName,
				chnupiconSVIalueAs,
				channelUpLabel,
				chnupPaddjModifier,
				sendRemoteKeyReport,
				vcVC6Inner,
				384 or (dirty and 14) or ((dirty shl 9) and 57344)
			)
			val chnupPsisResourceLModifier =
				PaddingKt.h(
					baseModifier,
					0.0f,
					20f,
					1
				)
			val chnupisResourceTextVextFlagCh =
				"Ch"
			val chnupisResourceTextFradedMedVFadedText =
				FontFamilies.robotoMedium
			TextKt.b(
				chnupisResourceTextVextFlagCh,
				chnupPsisResourceLModifier,
				MaterialTheme.a(vcVC6Inner).g(),
				TextUnitKt.b(20),
				null,
				null,
				chnupisResourceTextFradedMedVFadedText,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				vcVC6Inner,
				1575990,
				0,
				130992
			)
			val chndKt60dpSIcon =
				RemoteIcons.channelDownIcon
			val chnupisResouceINTIntjgh =
				chndKt60dpSIcon.value as ByteArray
			val chndkOL60dpSIcon =
				"7"
			val chnuPpisResourceSVIalueModiffre =
				SizeKt.n(
					baseModifier,
					40f
				)
			val vlChnuClitckMrpadd =
				PaddingKt.j(
					chnuPpisResourceSVIalueModiffre,
					5f,
					0.0f,
					5f,
					5f,
					2
				)
			LabeledIconButtons.LabeledIconButton(
				remoteName,
				chnupisResouceINTIntjgh,
				chndkOL60dpSIcon,
				vlChnuClitckMrpadd,
				sendRemoteKeyReport,
				vcVC6Inner,
				384 or (dirty and 14) or ((dirty shl 9) and 57344)
			)
			vcVC6Inner.T(false)
		}
		vcVC6Inner.T(true)
	}
	// A null from V() ends the function before the IconSet is made; the trailing 0 sets this
	// variant apart from the large one's 1.
	val d6Nomatter =
		vcVC6Inner.V() ?: return
	d6Nomatter.d =
		IconSet(remoteName, sendRemoteKeyReport, volume, changed, 0)
}
