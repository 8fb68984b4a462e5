/*
 * Contract for objects that render themselves as JSON, sharing one Gson instance.
 */
package github.notjacobdev.handlers;

import com.google.gson.Gson;

public interface AbstractJson {

    Gson gson = new Gson();

    String toJson();

}
