package com.soltario.magiccallerScreen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** Shared by the tests: the stub server, taps, the geocoding service, and waiting for the app. */
public final class TestSupport {
    public static final int PORT = 8765;

    private TestSupport() {
    }

    /** Starts stubs/server/StubServer.java on 127.0.0.1:8765 and waits until it listens. */
    public static Process startStubServer() throws IOException, InterruptedException {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process server = new ProcessBuilder(java, "stubs/server/StubServer.java", String.valueOf(PORT))
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        for (int i = 0; i < 200; i++) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", PORT), 200);
                return server;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        server.destroy();
        throw new IllegalStateException("stub server did not start");
    }

    /** Runs the main looper until the activity starts another one (or 15 s pass). */
    public static Intent waitForStartedActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Taps a view once the 2-second guard of the screens has passed. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * Back with the screen's ad unit set (and its ad count even): the screen stays while the
     * interstitial loads and closes when it ends. adUnit sets the unit and zeroes the count.
     */
    public static void assertBackWaitsForTheAd(Activity screen, Consumer<String> adUnit) {
        adUnit.accept("unit-back");
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        adUnit.accept("11");
    }

    /** The geocoding service behind every Geocoder: the places it knows by name and by "latitude,longitude". */
    @Implements(Geocoder.class)
    public static class Places {
        public static final Map<String, Address> KNOWN = new HashMap<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
                throw new IllegalArgumentException("coordinates out of range");
            }
            return find(latitude + "," + longitude, maxResults);
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            listener.onGeocode(find(name, maxResults));
        }

        private static List<Address> find(String key, int maxResults) {
            return KNOWN.containsKey(key) && maxResults > 0 ? List.of(KNOWN.get(key)) : List.of();
        }
    }
}
