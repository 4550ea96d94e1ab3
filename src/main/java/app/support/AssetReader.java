/*
 * Reads a whole asset file as text in the platform default charset. It returns an empty string if
 * opening or reading fails for any reason.
 */
package app.support;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AssetReader {
    public static String readAssetText(Context context, String fileName) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputStreamReader);
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = bufReader.readLine()) != null) {
                // Line terminators are dropped, so a file holding "a" and "b" on two lines yields
                // "ab".
                result.append(line);
            }
            inputStreamReader.close();
            bufReader.close();
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
