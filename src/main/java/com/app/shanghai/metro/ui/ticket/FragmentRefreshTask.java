/*
 * Wraps a TicketFragment in a Runnable whose run calls retryBroadcastOnError, so that retry can be
 * posted or scheduled to run later.
 */
package com.app.shanghai.metro.ui.ticket;

final class FragmentRefreshTask implements Runnable {
    private final TicketFragment fragment;

    private FragmentRefreshTask(TicketFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(TicketFragment fragment) {
        return new FragmentRefreshTask(fragment);
    }

    @Override
    public void run() {
        this.fragment.retryBroadcastOnError();
    }
}
