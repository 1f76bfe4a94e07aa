// Stand-in for AndroidX core's permissions-result callback, implemented by activities.
package a0;

public interface d_2 {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
