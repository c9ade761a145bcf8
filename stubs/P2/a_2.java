// Stand-in for an obfuscated Crashlytics interface: a source of breadcrumbs that takes the handler
// they go to.
package P2;

import Q2.q_2;

public interface a_2 {
    void b(q_2 handler);
}
