/*
 * A Callable whose call takes the lock on its owner a and, when the owner's j is not null, runs g,
 * then d followed by resetting l to zero if e returns true; it always returns null.
 */
package com.bumptech.glide.a;

import java.util.concurrent.Callable;

class b implements Callable {
    final a a_4;

    b(a owner) {
        this.a_4 = owner;
    }

    @Override
    public Object call() {
        return a();
    }

    public Void a() {
        synchronized (a_4) {
            if (a_4.j != null) {
                a_4.g();
                if (a_4.e()) {
                    a_4.d();
                    a_4.l = 0;
                }
            }
            return null;
        }
    }

}
