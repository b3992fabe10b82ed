/*
 * before() points the metro.rpc.dir property at the test's folder and installs the RxJava
 * scheduler handlers. after() runs the leftover main-looper work, undoes the handlers and the
 * property, and deletes the folder. answer, error and request all go through dir(), which reads
 * the property on each call, so they only reach the right folder between before() and after().
 */
package com.app.shanghai.metro;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/**
 * The app as a test runs it. The RPC stand-in (system property metro.rpc.dir) answers from a fresh
 * folder, where {@link #answer} writes the JSON that an operation returns and {@link #error} makes
 * it fail; {@link #request} reads back what the app sent. RxJava's io and new-thread work runs in
 * place, and its timers run on a scheduler that {@link #tick} moves on, with the main looper.
 */
public class AppRule extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    private final TestScheduler clock = new TestScheduler();
    /** A folder given with -Dmetro.rpc.dir (the README's start command) is used as it is. */
    private final String given = System.getProperty("metro.rpc.dir");

    @Override
    protected void before() throws Throwable {
        folder.create();
        // A folder given on the command line takes priority, so its answers and recorded requests
        // remain after the run; the temporary folder is created and deleted either way.
        System.setProperty("metro.rpc.dir", given != null ? given : folder.getRoot().getAbsolutePath());
        // Trampoline runs io, new-thread and single work on the calling thread at once, so a
        // request finishes before the call that started it returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setSingleSchedulerHandler(s -> Schedulers.trampoline());
        // RxJava's timers and intervals run on computation by default, so mapping it to the
        // TestScheduler holds them until tick advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // ButterKnife's click debouncer is static: a click left pending by an earlier test would
        // swallow this test's first click.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Override
    protected void after() {
        // Work a test left queued (e.g. Butterknife re-enabling clicks after a tap) runs here
        // rather than being dropped, which would leave every later click ignored.
        ShadowLooper.idleMainLooper();
        RxJavaPlugins.reset();
        if (given == null) {
            // Only a property that this rule set itself is cleared.
            System.clearProperty("metro.rpc.dir");
        }
        folder.delete();
    }

    /** Moves RxJava's timers and the main looper on by the given seconds. */
    public void tick(long seconds) {
        for (long i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            // Advancing one second at a time interleaves timer emissions with looper messages due
            // in the same second, rather than firing all timers before any posted work.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // A final idle runs the work that is due now, and tick(0) does only this.
        ShadowLooper.idleMainLooper();
    }

    public AppRule answer(String operationType, String json) {
        write(operationType + ".json", json);
        return this;
    }

    public AppRule error(String operationType, int code, String msg) {
        write(operationType + ".error.json", "{\"code\":" + code + ",\"msg\":\"" + msg + "\"}");
        return this;
    }

    /** The request the app sent for the operation, as JSON text, or null when none was sent. */
    public String request(String operationType) {
        File f = new File(dir(), operationType + ".request.json");
        try {
            return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The body of the request the app sent for the operation, its "_requestBody" wrapper taken off. */
    public JSONObject body(String operationType) {
        JSONObject body = JSON.parseObject(request(operationType)).getJSONObject("body");
        return body.containsKey("_requestBody") ? body.getJSONObject("_requestBody") : body;
    }

    public File dir() {
        return new File(System.getProperty("metro.rpc.dir"));
    }

    private void write(String name, String text) {
        try {
            // Files.write replaces an earlier answer for the same operation rather than appending
            // to it.
            Files.write(new File(dir(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
