// Stand-in for an App Check provider, registered as an app component.
package b6;

public final class d_2 implements w5.a_2 {
}
