// Stand-in for an obfuscated Firebase Remote Config fetch metadata: b is when the backoff ends.
package v3;

import java.util.Date;

public class m_2 {
    public final Date b;

    public m_2(Date backoffEnd) {
        this.b = backoffEnd;
    }
}
