package ad.util;

import app.activity.ActivityResolver;
import app.navigation.Navigator;

import g0.a.a1.b.g0_2;
import g0.a.a1.b.n0;
import g0.a.a1.f.g;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.concurrent.TimeUnit;

/**
 * Holders for two event sources that each keep a single subscriber.
 */
public class HomeKeyEvents {

    public static HomeKeySubject homeKeySubject;
    public static EventSubject eventSubject;

    /**
     * Created on first call and reused afterwards.
     */
    public static HomeKeySubject getHomeKeySubject() {
        if (homeKeySubject == null) {
            homeKeySubject = new HomeKeySubject();
        }
        return homeKeySubject;
    }

    public static EventSubject getEventSubject() {
        if (eventSubject == null) {
            eventSubject = new EventSubject();
        }
        return eventSubject;
    }

    /**
     * Each event reaching the subscriber forwards "home_key" to the current navigator. If there is
     * no navigator, the event is ignored.
     */
    public static void observeHomeKey() {
        getHomeKeySubject()
                .M6(2L, TimeUnit.SECONDS)
                .a6(new g<String>() {
                    @Override
                    public void accept(String event) throws Throwable {
                        Navigator navigator = ActivityResolver.getNavigator();
                        if (navigator != null) {
                            navigator.onAction("home_key");
                        }
                    }
                });
    }

    /**
     * Keeps only the latest subscriber passed to d6, so a new subscription replaces the previous
     * one.
     */
    public static class HomeKeySubject extends g0_2<String> {
        public n0<? super String> observer;

        /**
         * Events emitted before any subscription are dropped, not buffered.
         */
        public void emit(String event) {
            if (observer != null) {
                observer.onNext(event);
            }
        }

        @Override
        public void d6(@NonNull n0<? super String> observer) {
            this.observer = observer;
        }
    }

    /**
     * Same single-subscriber behavior as HomeKeySubject.
     */
    public static class EventSubject extends g0_2<String> {
        public n0<? super String> observer;

        public void emit(String event) {
            if (observer != null) {
                observer.onNext(event);
            }
        }

        @Override
        public void d6(@NonNull n0<? super String> observer) {
            this.observer = observer;
        }
    }
}
