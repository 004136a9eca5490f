package com.nornevel.metals.fivemetals.event;

/**
 * EventBus payload: an action code and a text message.
 */
public class EventMessage {
    private final int action;
    private final String message;

    public EventMessage(int action, String message) {
        this.action = action;
        this.message = message;
    }

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}
