package com.uzmap.pkg.uzmodules;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the host engine's part. It opens an Activity as the window, runs the calls in the
 * JSON file named by -Dcalls, makes each module class once, prints every callback as one JSON line
 * and at the end the texts that the window shows, row by row.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void run() throws Exception {
		Activity window = Robolectric.setupActivity(Activity.class);
		// The file is a JSON array of objects that each hold module, the full class name, method
		// and params.
		JSONArray calls = new JSONArray(new String(Files.readAllBytes(Paths.get(System.getProperty("calls")))));
		Map<String, Object> modules = new HashMap<String, Object>();
		for (int i = 0; i < calls.length(); i++) {
			JSONObject call = calls.getJSONObject(i);
			String name = call.getString("module");
			// One instance per class name, so later calls share its state.
			if (!modules.containsKey(name)) {
				// The module needs a public constructor that takes an Activity.
				modules.put(name, Class.forName(name).getConstructor(Activity.class).newInstance(window));
			}
			call(modules.get(name), call.getString("method"), call.getJSONObject("params").toString(),
					System.out::println);
		}
		System.out.print(rows(window.findViewById(android.R.id.content)));
	}

	/** Calls the module's jsmethod_<method> as the engine does, then lets the main looper run. */
	public static void call(Object module, String method, String params, Consumer<JSONObject> callback)
			throws Exception {
		// getMethod only finds public methods. An exception thrown by the module comes back
		// wrapped in InvocationTargetException.
		module.getClass().getMethod("jsmethod_" + method, UZModuleContext.class)
				.invoke(module, new UZModuleContext(params, callback));
		// Runs posted work, layout included, so callbacks and rows exist before the next call.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts that the view shows, a line for each list row. */
	public static String rows(View view) {
		if (view instanceof TextView) {
			// The trailing space separates texts; each row's line is trimmed.
			return ((TextView) view).getText() + " ";
		}
		String texts = "";
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts += rows(((ViewGroup) view).getChildAt(i));
		}
		// A direct child of a ListView is a row, so it ends a line.
		return view.getParent() instanceof ListView ? texts.trim() + "\n" : texts;
	}
}
