/*
 * Zero-argument action that calls release on a captured handle when one was supplied, and
 * otherwise does nothing. Every branch of the switch makes the same null-checked call, so
 * caseIndex has no effect on behaviour. Values 0 to 5 and any other number, negative included, end
 * the same way with Unit returned.
 */
package app.ui.screens;

import app.function.NoArgFunction;
import kotlin.Unit;

public final class NullableReleaseAction implements NoArgFunction {
    public final app.bluetooth.ReleasableHandle handle;
    public final int caseIndex;

    /**
     * A null handle is accepted here; invoke checks for null on each call, so it then does
     * nothing. Each invoke calls release again, and nothing here records that it already ran.
     */
    public NullableReleaseAction(app.bluetooth.ReleasableHandle handle, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handle = handle;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0: {
                if (this.handle != null) {
                    this.handle.release();
                }
                return Unit.INSTANCE;
            }
            case 1:
                if (this.handle != null) {
                    this.handle.release();
                }
                return Unit.INSTANCE;
            case 2:
                if (this.handle != null) {
                    this.handle.release();
                }
                return Unit.INSTANCE;
            case 3:
                if (this.handle != null) {
                    this.handle.release();
                }
                return Unit.INSTANCE;
            case 4:
                if (this.handle != null) {
                    this.handle.release();
                }
                return Unit.INSTANCE;
            case 5:
                if (this.handle != null) {
                    this.handle.release();
                }
                return Unit.INSTANCE;
            default: {
                if (this.handle != null) {
                    this.handle.release();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
