package com.tv.model;

/**
 * Posted on EventBus when a push message arrives; carries a short text for the subscribers.
 */
public class AdapterEvent {

    /**
     * Final, so one posted instance reads the same in every subscriber.
     */
    private final String message;

    public AdapterEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
