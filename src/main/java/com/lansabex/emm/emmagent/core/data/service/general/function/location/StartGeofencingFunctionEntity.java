/*
 * Carries two maps of geofences keyed by trigger id for the function registered under the code
 * StartGeofencing, and writes one of them as JSON through its own toJson. Only geofenceMap is
 * serialized; geofenceGoogleMap is stored and returned by its getter but toJson never writes it. A
 * null geofenceMap makes toJson write nothing at all.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.location;

import AGENT.policy.PolicyKeys;
import AGENT.json.JsonWriter;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import AGENT.serialize.JsonContext;

import com.samsung.android.knox.location.CircularGeofence;
import com.samsung.android.knox.location.Geofence;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;
import com.lansabex.emm.emmagent.core.data.profile.trigger.GeofencingPoint;

import java.util.List;
import java.util.Map;

@FunctionEntityType(code = "StartGeofencing")
public class StartGeofencingFunctionEntity extends FunctionEntity {

	@FieldType("Geofence")
	private Map<String, List<Geofence>> geofenceMap;

	@FieldType("GeofenceGoogle")
	private Map<String, List<GeofencingPoint>> geofenceGoogleMap;

	public Map<String, List<GeofencingPoint>> getGeofenceGoogleMap() {
		return geofenceGoogleMap;
	}

	public Map<String, List<Geofence>> getGeofenceMap() {
		return geofenceMap;
	}

	@Override
	public void toJson(JsonWriter writer, JsonContext context, StringBuilder input) {
		try{
			if(this.geofenceMap!=null){
				writer.beginArray();
				// Entries come out in whatever order the map's keySet yields, so a HashMap gives
				// no fixed order between trigger ids.
				for(String triggerId : geofenceMap.keySet()){
					writer.beginObject();
					writer.writeField("TriggerId", triggerId);

					// A trigger id whose list is null or empty still gets its object with
					// TriggerId, but the Geofence name and array are left out entirely.
					if(this.geofenceMap.get(triggerId)!=null && this.geofenceMap.get(triggerId).size()>0){
						writer.name("Geofence");
						writer.beginArray();
						for(Geofence hh : geofenceMap.get(triggerId)){
							writer.beginObject();
							// Only CircularGeofence entries get coordinates, each converted by
							// PolicyKeys.toText; any other Geofence subtype is written as an empty
							// object.
							if(hh instanceof CircularGeofence){
								CircularGeofence cc = (CircularGeofence) hh;
								writer.writeField("Latitude", PolicyKeys.toText(cc.center.latitude));
								writer.writeField("Longitude", PolicyKeys.toText(cc.center.longitude));
								writer.writeField("Radius",PolicyKeys.toText(cc.radius));
							}
							writer.endObject();
						}
						writer.endArray();
					}
					writer.endObject();
				}
				writer.endArray();
			}
		}catch(Exception e){
			// Any exception from the writer or the map is logged here and not rethrown, so the
			// caller cannot tell from this method that the output failed.
			ErrorLogger.logException(e);
		}
		return;
	}

	public StartGeofencingFunctionEntity() {

	}

	/**
	 * Both maps are stored as the given references, so later changes the caller makes to them
	 * appear in toJson output.
	 */
	public StartGeofencingFunctionEntity(Map<String, List<Geofence>> geofenceMap, Map<String, List<GeofencingPoint>> geofenceGoogleMap) {
		this.geofenceMap = geofenceMap;
		this.geofenceGoogleMap = geofenceGoogleMap;
	}
}
