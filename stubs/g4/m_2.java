// Stand-in for an obfuscated kotlin.Result.Failure: a boxed failed result, a = its exception.
package g4;

public final class m_2 {
    public final Throwable a;

    public m_2(Throwable exception) {
        this.a = exception;
    }
}
