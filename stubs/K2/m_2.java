// Stand-in for an obfuscated com.google.firebase.components.DependencyCycleException.
package K2;

public final class m_2 extends RuntimeException {
    public m_2(String message) {
        super(message);
    }
}
