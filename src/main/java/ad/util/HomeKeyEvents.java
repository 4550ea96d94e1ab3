/*
 * Two lazily created observables each hold a single subscriber and pass strings straight to it.
 * observeHomeKey subscribes to the home-key one with a two-second throttleFirst and forwards each
 * event that gets through to the current Navigator as the action "home_key". emit delivers
 * synchronously and drops events that arrive while no one is subscribed. EventSubject works the
 * same way but has no subscriber attached here.
 */
package ad.util;

import app.activity.ActivityResolver;
import app.navigation.Navigator;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.concurrent.TimeUnit;

public class HomeKeyEvents {

    public static HomeKeySubject homeKeySubject;
    public static EventSubject eventSubject;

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
     * throttleFirst lets the first event through and drops any others within the next two seconds.
     * Calling this again subscribes a new chain, which replaces the earlier one as the subject's
     * only observer.
     */
    public static void observeHomeKey() {
        getHomeKeySubject()
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String event) throws Throwable {
                        // With no navigator available, the event is dropped rather than queued.
                        Navigator navigator = ActivityResolver.getNavigator();
                        if (navigator != null) {
                            navigator.onAction("home_key");
                        }
                    }
                });
    }

    /**
     * Keeps only the latest subscriber passed to subscribeActual, so a new subscription replaces the previous
     * one.
     */
    public static class HomeKeySubject extends Observable<String> {
        public Observer<? super String> observer;

        /**
         * No buffering: an event emitted before subscription is lost.
         */
        public void emit(String event) {
            if (observer != null) {
                observer.onNext(event);
            }
        }

        @Override
        public void subscribeActual(@NonNull Observer<? super String> observer) {
            this.observer = observer;
        }
    }

    /**
     * Same single-observer behaviour as HomeKeySubject: each new subscriber replaces the previous
     * one.
     */
    public static class EventSubject extends Observable<String> {
        public Observer<? super String> observer;

        public void emit(String event) {
            if (observer != null) {
                observer.onNext(event);
            }
        }

        @Override
        public void subscribeActual(@NonNull Observer<? super String> observer) {
            this.observer = observer;
        }
    }
}
