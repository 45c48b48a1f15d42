/*
 * A printing handler goes into the static Runtime.managed map for each managed type before any
 * peer is built, because each call a peer makes is looked up there by type name only when it
 * happens. The later steps reach those handlers by different routes: the map's gesture dispatch,
 * its input and event hubs, and a direct listener call. The activations recorded while
 * constructing are printed last.
 */
package torrelix;

import java.util.Arrays;
import java.util.List;
import org.oscim.event.Event;
import org.oscim.layers.marker.MarkerItem;
import org.oscim.layers.marker.MarkerRenderer;
import org.oscim.layers.marker.MarkerRendererFactory;
import org.oscim.map.Map;

/**
 * Does the host's part under Robolectric, which stands in for the device: a headless map, the
 * managed side of each layer type (it prints what it receives and what it answers), the four
 * layers with a few items, a gesture, an input event and a map move fired through the map, an
 * item tap, and a renderer made from layout attributes. Run: mvn -q test -Dtest=MapExample
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class MapExample
{
	// Names the map's event constants by identity, since they are compared with ==, and a null
	// value comes out as "null".
	static String show (Object value)
	{
		if (value instanceof Event)
			return value == Map.MOVE_EVENT ? "MOVE_EVENT" : value == Map.POSITION_EVENT ? "POSITION_EVENT" : value == Map.ANIM_END ? "ANIM_END" : "Event";
		if (value instanceof org.oscim.event.Gesture)
			return value.getClass ().getSimpleName ();
		if (value instanceof org.oscim.event.MotionEvent)
			return "MotionEvent(" + ((org.oscim.event.MotionEvent) value).getX () + ", " + ((org.oscim.event.MotionEvent) value).getY () + ")";
		return value instanceof MarkerItem ? "MarkerItem(" + ((MarkerItem) value).getTitle () + ")" : String.valueOf (value);
	}

	@org.junit.Test
	public void run ()
	{
		for (String type : new String[] { "CalloutLayer", "MarkerLayer", "SpecialLayer", "MovementLayer" })
			mono.android.Runtime.managed.put ("WikiCamps.Droid.Views.Maps." + type + ", WikiCamps.Android", (handler, peer, args) -> {
				// The answer follows the handler name: item handlers get TRUE, gesture handlers
				// FALSE, and input or map-event handlers null.
				Object answer = handler.contains ("Item") ? Boolean.TRUE : handler.contains ("Gesture") ? Boolean.FALSE : null;
				String shown = Arrays.stream (args).map (MapExample::show).collect (java.util.stream.Collectors.joining (", "));
				System.out.println (type + " " + handler + " (" + shown + ") -> " + answer);
				return answer;
			});

		Map map = new vtm.HeadlessMap ();
		MarkerRendererFactory factory = layer -> new MarkerRenderer (layer, null);
		List items = new java.util.ArrayList (List.of (
			new MarkerItem ("Creek camp", "", new org.oscim.core.GeoPoint (-28.6, 153.0)),
			new MarkerItem ("Beach camp", "", new org.oscim.core.GeoPoint (-28.9, 153.6))));
		CalloutLayer callout = new CalloutLayer (map, items, factory, null);
		map.layers ().add (callout);
		map.layers ().add (new MarkerLayer (map, items, factory, null));
		map.layers ().add (new SpecialLayer (map, items, factory, null));
		map.layers ().add (new MovementLayer (map));

		// Action 0 is ACTION_DOWN at x 120, y 300, wrapped into VTM's MotionEvent for the layers.
		org.oscim.event.MotionEvent motion = new org.oscim.android.input.AndroidMotionEvent ().wrap (android.view.MotionEvent.obtain (0, 0, 0, 120, 300, 0));
		// Every gesture handler answers FALSE, so no layer's peer stops the gesture.
		System.out.println ("map.handleGesture -> " + map.handleGesture (org.oscim.event.Gesture.LONG_PRESS, motion));
		map.input.fire (Map.MOVE_EVENT, motion);
		// Scale 1 << 12 is 4096, and listeners on map.events, such as MovementLayer's peer, get
		// this position with the event.
		map.events.fire (Map.POSITION_EVENT, new org.oscim.core.MapPosition (-28.6, 153.0, 1 << 12));
		// items.get (1) is "Beach camp", and the item handler answers TRUE, so this prints true.
		System.out.println ("callout tap -> " + callout.onItemSingleTapUp (1, items.get (1)));

		new MapControllerRenderer (org.robolectric.RuntimeEnvironment.getApplication (), org.robolectric.Robolectric.buildAttributeSet ().build ());
		// The static list holds every activation made so far in this JVM, the layers' first and
		// then the renderer's.
		for (Object[] activation : mono.android.TypeManager.activations)
			System.out.println ("activated " + activation [0] + " (" + activation [1] + ")");
	}
}
