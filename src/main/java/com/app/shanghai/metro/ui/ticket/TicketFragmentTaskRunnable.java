/*
 * Wraps a call to retryBroadcastOnFail on the given TicketFragment in a Runnable, so the retry can
 * be posted or scheduled rather than run at once.
 */
package com.app.shanghai.metro.ui.ticket;

final class TicketFragmentTaskRunnable implements Runnable {
    private final TicketFragment fragment;

    private TicketFragmentTaskRunnable(TicketFragment ticketFragment) {
        this.fragment = ticketFragment;
    }

    public static Runnable create(TicketFragment ticketFragment) {
        return new TicketFragmentTaskRunnable(ticketFragment);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.fragment.retryBroadcastOnFail();
    }
}
