// Stand-in for an obfuscated IAB Open Measurement asynchronous task: a is the queue it runs on.
package T3;

public abstract class a_2 {
    public Object a;
}
