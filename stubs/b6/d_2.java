// Stand-in for an App Check provider, registered as an app component.
package b6;

public final class d_2 implements com.google.firebase.appcheck.AppCheckProvider {
}
