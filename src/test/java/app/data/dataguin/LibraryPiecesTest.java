/*
 * Tests small library pieces directly under Robolectric: the LiveData observer wrapper's active
 * counting and value dispatch, a ResultReceiver sent through a Parcel and driven through its
 * binder, and DeferredCall dispatching by kind to a result registry, a permission callback and an
 * emoji callback. Each test builds its targets itself, fills their public fields, runs the code,
 * and then compares the calls it recorded, in order.
 */
package app.data.dataguin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ObserverWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import b.DeferredCall;
import b.ResultReceiver;
import b.ResultReceiverProxy;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Keeps the last permission result so the assertions can check what DeferredCall kind 4
     * delivered.
     */
    public static class PermissionActivity extends Activity implements a0.d_2 {
        int code;
        String[] permissions;
        int[] results;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            code = requestCode;
            permissions = perms;
            results = grantResults;
        }
    }

    @Test
    public void wrapperCountsRealChangesAndDispatchesWhenActive() {
        LiveData owner = new LiveData();
        List<Object> got = new ArrayList<>();
        // The anonymous subclass only supplies shouldBeActive; each value delivered to the
        // observer is appended to got.
        ObserverWrapper wrapper = new ObserverWrapper(owner, got::add) {
            @Override
            public boolean shouldBeActive() {
                return true;
            }
        };
        // The wrapper is registered by adding it to observers directly; a value set before
        // activation must not be delivered yet.
        owner.observers.add(wrapper);
        owner.setValue("x");
        assertTrue(got.isEmpty());
        wrapper.activeStateChanged(true);
        // The repeated true is not a real change, so activeCount stays at 1 and x is delivered
        // once.
        wrapper.activeStateChanged(true);
        assertEquals(1, owner.activeCount);
        assertEquals(Arrays.asList("x"), got);
        owner.setValue("y");
        // y arrived while the wrapper was active; after deactivation z is held back and
        // activeCount drops to 0.
        wrapper.activeStateChanged(false);
        owner.setValue("z");
        assertEquals(0, owner.activeCount);
        assertEquals(Arrays.asList("x", "y"), got);
        // Reactivating delivers the held z.
        wrapper.activeStateChanged(true);
        wrapper.activeStateChanged(false);
        wrapper.activeStateChanged(true); // no newer value: no second delivery
        assertEquals(Arrays.asList("x", "y", "z"), got);
    }

    @Test
    public void receiverReadFromParcelGetsResultsThroughBinder() throws Exception {
        List<Object> got = new ArrayList<>();
        // The receiver is built from an empty Parcel; its callback records the code and the k
        // string of each result, or null when the bundle is null.
        ResultReceiver receiver = new ResultReceiver(Parcel.obtain()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                got.add(resultCode);
                got.add(resultData == null ? null : resultData.getString("k"));
            }
        };
        Parcel parcel = Parcel.obtain();
        // Rewinding the parcel and reading it back through CREATOR gives a second receiver;
        // results sent through read.receiver, or through a proxy on its binder, must land in the
        // first receiver's onReceiveResult.
        receiver.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResultReceiver read = ResultReceiver.CREATOR.createFromParcel(parcel);
        ResultReceiverProxy proxy = new ResultReceiverProxy();
        proxy.remote = read.receiver.asBinder();
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        proxy.send(7, bundle);
        read.receiver.send(8, null);
        // Kind 0 hands code 9 and the bundle straight to the receiver, so 9 and v come last.
        new DeferredCall(receiver, 9, bundle, 0).run();
        assertEquals(Arrays.asList(7, "v", 8, null, 9, "v"), got);
    }

    @Test
    public void deferredCallbacksReachTheirTargets() {
        androidx.activity.e_2 registry = new androidx.activity.e_2();
        List<Object> got = new ArrayList<>();
        // Request 3 maps to key k, which has a pending launch in e and a callback in f; request 4
        // maps to u, which has neither.
        registry.b.put(3, "k");
        registry.b.put(4, "u");
        registry.e.add("k");
        registry.f.put("k", new androidx.activity.result.e_2(got::add));
        // Kind 1 gives the registry the value wrapped in d.a_2. v reaches k's callback and k
        // leaves e, while p is parked in g under u.
        new DeferredCall(registry, 3, new d.a_2("v"), 1).run();
        new DeferredCall(registry, 4, new d.a_2("p"), 1).run();
        assertEquals(Arrays.asList("v"), got);
        assertTrue(registry.e.isEmpty());
        assertEquals("p", registry.g.get("u"));
        assertNull(registry.g.get("k"));

        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).get();
        String[] perms = {"android.permission.INTERNET", "android.permission.CAMERA"};
        // Kind 4 reports permission results to the activity; the expected 0 and -1 are
        // PackageManager's granted and denied values, for INTERNET and CAMERA in that order.
        new DeferredCall(activity, 5, perms, 4).run();
        assertEquals(5, activity.code);
        assertArrayEquals(perms, activity.permissions);
        assertArrayEquals(new int[] {0, -1}, activity.results);

        // A one-slot array lets the anonymous callback count its calls.
        int[] calls = {0};
        List<Throwable> failures = new ArrayList<>();
        androidx.emoji2.text.j_2 callback = new androidx.emoji2.text.j_2() {
            @Override
            public void a() {
                calls[0]++;
            }

            @Override
            public void b(Throwable error) {
                failures.add(error);
            }
        };
        // Kind 1 with one callback calls its a(); kind 2 takes a list and an error and passes the
        // error to the listed callback's b.
        new DeferredCall(callback, 1).run();
        Throwable error = new RuntimeException("no font");
        new DeferredCall(Arrays.asList(callback), 2, error).run();
        assertEquals(1, calls[0]);
        assertEquals(Arrays.asList(error), failures);
    }
}
