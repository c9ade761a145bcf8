package app.remote.ui3;

import java.util.Map;

import app.function.OneArgFunction;
import kotlin.Unit;

/**
 * Result callback of a permission request. Kind 2 takes the answer to a multiple-permissions
 * request (each permission mapped to whether it was granted) and hands on whether every one of
 * them was granted.
 */
public final class PermissionResultHandler implements OneArgFunction {
    public final int kind;
    public final OneArgFunction onResult;

    public PermissionResultHandler(int kind, OneArgFunction onResult) {
        this.kind = kind;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object result) {
        boolean granted = true;
        for (Object value : ((Map<?, ?>) result).values()) {
            if (!Boolean.TRUE.equals(value)) {
                granted = false;
            }
        }
        onResult.invoke(granted);
        return Unit.INSTANCE;
    }
}
