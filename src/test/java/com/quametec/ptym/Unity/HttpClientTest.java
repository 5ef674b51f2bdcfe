/*
 * Runs HttpClient's static requests against StandInServer under Robolectric. Each call gets a
 * listener from into, which stores requestCode, resultJson and the exception in an
 * AtomicReference. The test thread blocks in await until that reference is set, then inspects the
 * array. One test stores a record and reads it back by the key from the first reply; the other
 * checks that a failed connection reaches the listener as an error.
 */
package com.quametec.ptym.Unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.quametec.ptym.Await;
import com.quametec.ptym.Entity.fw_httpTranEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;
import zuo.biao.library.manager.HttpManager;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private StandInServer server;

    @After
    public void tearDown() {
        // server is null if a test failed before starting it.
        if (server != null) server.stop();
        // Clearing the proxy properties keeps them from carrying over into the next test.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Waits until the listener has been called, and returns what it got. */
    private static Object[] await(AtomicReference<Object[]> got) throws InterruptedException {
        Await.await(() -> got.get() != null);
        return got.get();
    }

    private static HttpManager.OnHttpResponseListener into(AtomicReference<Object[]> got) {
        // The array holds (requestCode, resultJson, e) at indices 0, 1 and 2. The AtomicReference
        // makes the listener's write visible to the waiting test thread.
        return (requestCode, resultJson, e) -> got.set(new Object[]{requestCode, resultJson, e});
    }

    // The network QR code: the record is stored under a key by the server, and read back by that key.
    @Test
    public void networkQrRecordIsStoredAndReadBackThroughTheServer() throws Exception {
        server = StandInServer.start(0);
        AtomicReference<Object[]> made = new AtomicReference<>();
        // 500 is only a request code, and it comes back unchanged as reply[0].
        HttpClient.makeTempErCode("", "1.0", "′,″,○,×,′,′,#0#1#2024-02-24 12:00:00##t#n", 500, into(made));
        Object[] reply = await(made);
        assertEquals(500, reply[0]);
        fw_httpTranEntity madeEntity = new Gson().fromJson((String) reply[1], fw_httpTranEntity.class);
        assertTrue(madeEntity.getSuccess());

        AtomicReference<Object[]> read = new AtomicReference<>();
        // The flag in the store reply is the key, and reading by it must return the stored text
        // exactly.
        HttpClient.getTempErCode("", "1.0", madeEntity.getFlag(), 500, into(read));
        fw_httpTranEntity readEntity = new Gson().fromJson((String) await(read)[1], fw_httpTranEntity.class);
        assertEquals("′,″,○,×,′,′,#0#1#2024-02-24 12:00:00##t#n", readEntity.getFlag());
    }

    // With the server stopped the listener gets the failure, not a reply.
    @Test
    public void stoppedServerHandsTheErrorToTheListener() throws Exception {
        server = StandInServer.start(0);
        // Stopped right after starting, so the request can't connect. The listener then gets a
        // null result and a non-null exception.
        server.stop();
        AtomicReference<Object[]> got = new AtomicReference<>();
        HttpClient.getTagsByRandom("test", 500, into(got));
        Object[] reply = await(got);
        assertNull(reply[1]);
        assertNotNull(reply[2]);
    }
}
