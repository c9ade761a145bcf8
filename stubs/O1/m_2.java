// Stand-in for an obfuscated Crashlytics class: the owner of an HTTP GET request (request factory).
package O1;

public class m_2 {
}
