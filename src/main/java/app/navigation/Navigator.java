package app.navigation;

/**
 * Opens what an app-level action (such as "home_key") leads to.
 */
public interface Navigator {
    void onAction(String key);
}
