// Stand-in for AndroidX emoji2's init callback: a() when loading succeeded, b(error) when it failed.
package androidx.emoji2.text;

public abstract class j_2 {
    public abstract void a();

    public void b(Throwable error) {
    }
}
