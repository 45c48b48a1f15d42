/*
 * Each test hands a recording handler to the runtime stub and drives a peer, either through the
 * headless map or by calling its listener method. It then checks the recorded calls and
 * TypeManager's activations. Runtime.managed and TypeManager.activations are static and outlive
 * each test, so activations are filtered by peer, and a test must register its type before the
 * peer is called. JUnit builds a new instance per test method, so calls and map start fresh each
 * time.
 */
package torrelix;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import org.oscim.event.Gesture;
import org.oscim.layers.marker.ItemizedLayer.OnItemGestureListener;
import org.oscim.layers.marker.MarkerItem;
import org.oscim.layers.marker.MarkerRenderer;
import org.oscim.layers.marker.MarkerRendererFactory;
import org.oscim.map.Map;
import org.robolectric.RuntimeEnvironment;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class PeersTest
{
	// Handler names as dispatch passes them: the third field of a line in the peer's method table.
	static final String ITEM_TAP = "GetOnItemSingleTapUp_ILjava_lang_Object_Handler";
	static final String GESTURE = "GetOnGesture_Lorg_oscim_event_Gesture_Lorg_oscim_event_MotionEvent_Handler";
	final List<Object[]> calls = new java.util.ArrayList<> ();
	final Map map = new vtm.HeadlessMap ();
	final MarkerRendererFactory factory = layer -> new MarkerRenderer (layer, null);
	final MarkerItem item = new MarkerItem ("camp", "water", new org.oscim.core.GeoPoint (-33.9, 151.2));
	final org.oscim.event.MotionEvent motion = new org.oscim.android.input.AndroidMotionEvent ().wrap (android.view.MotionEvent.obtain (0, 0, 0, 10, 20, 0));

	/** Hands the runtime the managed side of a type: it records each call and gives the answer. */
	void manage (String type, Object answer)
	{
		// put replaces any handler already held for the type, so calling manage again changes the
		// answer for later calls. With no handler, dispatch fails with a NullPointerException, and
		// a handler left by an earlier test would record into that test's list.
		mono.android.Runtime.managed.put ("WikiCamps.Droid.Views.Maps." + type + ", WikiCamps.Android", (handler, peer, args) -> {
			// Arguments arrive boxed, so an int 2 is stored as Integer 2 and equals the 2 a test
			// passes to assertCall.
			calls.add (new Object[] { type, handler, peer, Arrays.asList (args) });
			return answer;
		});
	}

	void assertCall (int index, String type, String handler, Object peer, Object... args)
	{
		assertArrayEquals (new Object[] { type, handler, peer, Arrays.asList (args) }, calls.get (index));
	}

	List<Object[]> activations (Object peer)
	{
		// Matches by identity, so activations left in the shared list by other tests or other
		// peers are ignored.
		return TypeManager.activations.stream ().filter (a -> a [2] == peer).collect (Collectors.toList ());
	}

	@org.junit.Test
	public void calloutItemTapsReachItsPeerAndReturnItsAnswer ()
	{
		manage ("CalloutLayer", true);
		OnItemGestureListener layer = new CalloutLayer (map, factory);
		assertTrue (layer.onItemSingleTapUp (2, item));
		manage ("CalloutLayer", false);
		// The long press has its own handler name but reaches the same type's handler, which now
		// answers false.
		assertFalse (layer.onItemLongPress (3, item));
		assertCall (0, "CalloutLayer", ITEM_TAP, layer, 2, item);
		assertCall (1, "CalloutLayer", "GetOnItemLongPress_ILjava_lang_Object_Handler", layer, 3, item);
	}

	@org.junit.Test
	public void markerGesturesReachItsPeerWhoseAnswerStopsTheMap ()
	{
		manage ("MarkerLayer", true);
		MarkerLayer layer = new MarkerLayer (map, factory);
		map.layers ().add (layer);
		// The peer's TRUE becomes the map's result, and after the switch to false the tap below
		// gives false.
		assertTrue (map.handleGesture (Gesture.LONG_PRESS, motion));
		manage ("MarkerLayer", false);
		assertFalse (map.handleGesture (Gesture.TAP, motion));
		assertFalse (layer.onItemSingleTapUp (1, item));
		assertCall (0, "MarkerLayer", GESTURE, layer, Gesture.LONG_PRESS, motion);
		assertCall (1, "MarkerLayer", GESTURE, layer, Gesture.TAP, motion);
		assertCall (2, "MarkerLayer", ITEM_TAP, layer, 1, item);
		// The activation names the same managed type string that manage uses as its key.
		assertEquals ("WikiCamps.Droid.Views.Maps.MarkerLayer, WikiCamps.Android", activations (layer).get (0) [0]);
	}

	@org.junit.Test
	public void specialLayerIsActivatedOnceAndGetsGesturesInputAndItemTaps ()
	{
		manage ("SpecialLayer", true);
		SpecialLayer layer = new SpecialLayer (map, List.of (item), factory, null);
		List<Object[]> activated = activations (layer);
		assertEquals (1, activated.size ());
		assertEquals ("WikiCamps.Droid.Views.Maps.SpecialLayer, WikiCamps.Android", activated.get (0) [0]);
		// One managed type per constructor argument, joined by colons: map, list, factory and
		// listener, the last passed as null here.
		assertEquals ("Org.Oscim.Map.Map, AndroidVTM:System.Collections.IList, mscorlib:Org.Oscim.Layers.Marker.IMarkerRendererFactory, AndroidVTM:Org.Oscim.Layers.Marker.ItemizedLayer+IOnItemGestureListener, AndroidVTM", activated.get (0) [1]);
		map.layers ().add (layer);
		assertTrue (map.handleGesture (Gesture.DOUBLE_TAP, motion));
		map.input.fire (Map.MOVE_EVENT, motion);
		assertTrue (layer.onItemSingleTapUp (0, item));
		assertCall (0, "SpecialLayer", GESTURE, layer, Gesture.DOUBLE_TAP, motion);
		assertCall (1, "SpecialLayer", "GetOnInputEvent_Lorg_oscim_event_Event_Lorg_oscim_event_MotionEvent_Handler", layer, Map.MOVE_EVENT, motion);
		assertCall (2, "SpecialLayer", ITEM_TAP, layer, 0, item);
		// Three calls in all: each route reached the peer exactly once.
		assertEquals (3, calls.size ());
	}

	@org.junit.Test
	public void movementLayerGetsEachMapEventWithThePosition ()
	{
		manage ("MovementLayer", null);
		MovementLayer layer = new MovementLayer (map);
		map.layers ().add (layer);
		// Scale 1 << 10 is 1024.
		org.oscim.core.MapPosition position = new org.oscim.core.MapPosition (-33.9, 151.2, 1 << 10);
		map.events.fire (Map.POSITION_EVENT, position);
		assertCall (0, "MovementLayer", "GetOnMapEvent_Lorg_oscim_event_Event_Lorg_oscim_core_MapPosition_Handler", layer, Map.POSITION_EVENT, position);
	}

	@org.junit.Test
	public void rendererIsActivatedOnceFromCodeFromAttributesAndWithAStyle ()
	{
		android.content.Context context = RuntimeEnvironment.getApplication ();
		android.util.AttributeSet attributes = org.robolectric.Robolectric.buildAttributeSet ().build ();
		String types = "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android";
		// Each row holds a renderer, the signature expected for its constructor and its expected
		// arguments, with 7 for the style argument stored boxed.
		Object[][] made = {
			{ new MapControllerRenderer (context), "Android.Content.Context, Mono.Android", List.of (context) },
			{ new MapControllerRenderer (context, attributes), types, List.of (context, attributes) },
			{ new MapControllerRenderer (context, attributes, 7), types + ":System.Int32, mscorlib", List.of (context, attributes, 7) },
		};
		for (Object[] renderer : made) {
			List<Object[]> activated = activations (renderer [0]);
			assertEquals (1, activated.size ());
			// The stored arguments are an Object[], turned into a List so they compare equal to
			// the expected list.
			assertArrayEquals (new Object[] { "WikiCamps.Droid.Views.Maps.MapControllerRenderer, WikiCamps.Android", renderer [1], renderer [2] },
				new Object[] { activated.get (0) [0], activated.get (0) [1], Arrays.asList ((Object[]) activated.get (0) [3]) });
		}
	}

	@org.junit.Test
	public void referencesAreKeptWithDuplicatesUntilCleared () throws Exception
	{
		IGCUserPeer[] peers = { new CalloutLayer (map, factory), new MarkerLayer (map, factory), new SpecialLayer (map, factory),
			new MovementLayer (map), new MapControllerRenderer (RuntimeEnvironment.getApplication ()) };
		Object reference = new Object ();
		for (IGCUserPeer peer : peers) {
			// getDeclaredField searches only the peer's own class, so each of these classes must
			// declare its own refList.
			java.lang.reflect.Field refList = peer.getClass ().getDeclaredField ("refList");
			refList.setAccessible (true);
			// Clearing before any reference leaves refList null, while clearing after adds empties
			// the list instead, as the last assertion expects.
			peer.monodroidClearReferences ();
			assertNull (refList.get (peer));
			peer.monodroidAddReference (reference);
			peer.monodroidAddReference (reference);
			// Adding the same object twice keeps both entries.
			assertEquals (List.of (reference, reference), refList.get (peer));
			peer.monodroidClearReferences ();
			assertEquals (List.of (), refList.get (peer));
		}
	}
}
