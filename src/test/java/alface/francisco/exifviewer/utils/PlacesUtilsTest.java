/*
 * Points PlacesUtils.fetchPlacePredictions at a local HTTP server through a system property. It
 * checks that predictions come back, in order, as the service's descriptions, and that an
 * unreachable service gives an empty list.
 */
package alface.francisco.exifviewer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import places.PlacesAutocompleteServer;

@RunWith(RobolectricTestRunner.class)
public class PlacesUtilsTest {

    private static void pointAt(int port) {
        System.setProperty("places.autocomplete.url", "http://127.0.0.1:" + port + "/maps/api/place/autocomplete/json");
    }

    @Test
    public void predictionsAreTheServicesDescriptions() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back from the server's address.
        HttpServer server = PlacesAutocompleteServer.start(0);
        pointAt(server.getAddress().getPort());
        try {
            assertEquals(Arrays.asList("Santiago de Compostela, Spain", "Santiago, Chile"),
                    PlacesUtils.fetchPlacePredictions("santiago", RuntimeEnvironment.getApplication()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void unreachableServiceGivesNoPredictions() throws Exception {
        // Binding and then closing a loopback socket yields a port that now has no listener, so
        // the connection is refused.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        socket.close();
        pointAt(socket.getLocalPort());

        assertTrue(PlacesUtils.fetchPlacePredictions("santiago", RuntimeEnvironment.getApplication()).isEmpty());
    }
}
