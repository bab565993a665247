/*
 * Finds the app's Firebase messaging service through its manifest entry, starts it under
 * Robolectric and feeds it a data message with a title and a body. The test checks that one
 * AdapterEvent carrying the fixed text "New item" reaches EventBus, and that the first log under
 * tag "message" holds both fields in exactly the asserted spacing.
 */
package com.tv.notificationservice;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tv.model.AdapterEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FireBaseMessageServiceTest {

    /**
     * Filled by onAdapterEvent. With the default POSTING mode, subscribers run on the posting
     * thread, so the list is complete once onMessageReceived returns.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onAdapterEvent(AdapterEvent event) {
        events.add(event.getMessage());
    }

    @Test
    public void dataMessageIsLoggedAndPosted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        // Takes the first service in this package that answers the messaging action; if none is
        // declared, get(0) fails here.
        String name = context.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        FirebaseMessagingService service = Robolectric.setupService(Class.forName(name).asSubclass(FirebaseMessagingService.class));
        Bundle data = new Bundle();
        data.putString("title", "Holiday");
        data.putString("body", "School closed");

        EventBus.getDefault().register(this);
        service.onMessageReceived(new RemoteMessage(data));
        EventBus.getDefault().unregister(this);

        assertEquals(List.of("New item"), events);
        assertEquals("title => Holiday body=> School closed", ShadowLog.getLogsForTag("message").get(0).msg);
    }
}
