/*
 * Describes a page by its path, its title and a JSON data object.
 */
package app.tracker;

import org.json.JSONObject;

public interface PageInfo {
    String path();

    JSONObject getPageData();

    String title();
}
