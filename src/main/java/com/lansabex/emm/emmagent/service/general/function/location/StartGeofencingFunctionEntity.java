/*
 * Holds a start-geofencing request as two maps keyed by trigger id: one maps to Samsung Knox
 * Geofence lists and the other to GeofencingPoint lists. Both maps are set only by the
 * two-argument constructor and read back through getters. toJson writes only the Knox map, as a
 * JSON array with one object per trigger; circular fences in it become latitude, longitude and
 * radius strings.
 */
package com.lansabex.emm.emmagent.service.general.function.location;

import com.samsung.android.knox.location.CircularGeofence;
import com.samsung.android.knox.location.Geofence;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.core.support.ValueFormatter;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.service.general.configuration.trigger.GeofencingPoint;

import java.util.List;
import java.util.Map;

@FunctionEntityType( code = "StartGeofencing" )
public class StartGeofencingFunctionEntity extends FunctionEntity
{
    /**
     * Trigger id mapped to Knox fences; toJson serializes only this map.
     */
    @FieldType( "Geofence" )
    private Map<String, List<Geofence>> geofenceMap;

    /**
     * Trigger id mapped to GeofencingPoint lists; toJson never writes this map.
     */
    @FieldType( "GeofenceGoogle" )
    private Map<String, List<GeofencingPoint>> geofenceGoogleMap;

    public StartGeofencingFunctionEntity()
    {
    }

    /**
     * Both maps are stored as passed in; either may be null.
     */
    public StartGeofencingFunctionEntity( Map<String, List<Geofence>> geofenceMap, Map<String, List<GeofencingPoint>> geofenceGoogleMap )
    {
        this.geofenceMap = geofenceMap;
        this.geofenceGoogleMap = geofenceGoogleMap;
    }

    @Override
    public void toJson( com.fasterxml.jackson.core.JsonGenerator jSONStringer, AGENT.entity.SerializationConfig serializationConfig, StringBuilder eventDescriptionHolder )
    {
        try
        {

            // A null Knox map writes nothing at all, not even an empty array.
            if ( geofenceMap != null )
            {
                jSONStringer.writeStartArray();

                // Objects appear in the key order of the map, one per trigger. For example, {"T1":
                // [circle]} yields
                // [{"TriggerId":"T1","Geofence":[{"Latitude":…,"Longitude":…,"Radius":…}]}].
                for ( String key : geofenceMap.keySet() )
                {
                    jSONStringer.writeStartObject();
                    jSONStringer.writeStringField( "TriggerId", key );
                    // A null or empty list still emits the TriggerId object but omits the Geofence
                    // field.
                    if ( geofenceMap.get( key ) != null && geofenceMap.get( key ).size() > 0 )
                    {
                        jSONStringer.writeFieldName( "Geofence" );
                        jSONStringer.writeStartArray();
                        for ( Geofence geofence : geofenceMap.get( key ) )
                        {
                            jSONStringer.writeStartObject();
                            // Only CircularGeofence adds fields, so any other Geofence subtype
                            // serializes as an empty object {}.
                            if ( geofence instanceof CircularGeofence )
                            {
                                jSONStringer.writeStringField( "Latitude", ValueFormatter.format( ( ( CircularGeofence )geofence ).center.latitude ) );
                                jSONStringer.writeStringField( "Longitude", ValueFormatter.format( ( ( CircularGeofence )geofence ).center.longitude ) );
                                jSONStringer.writeStringField( "Radius", ValueFormatter.format( ( ( CircularGeofence )geofence ).radius ) );
                            }
                            jSONStringer.writeEndObject();
                        }
                        jSONStringer.writeEndArray();
                    }
                    jSONStringer.writeEndObject();
                }
                jSONStringer.writeEndArray();
            }
        }
        catch ( Exception e )
        {
            // Any exception from the generator is logged here and not rethrown, so the caller gets
            // no error.
            ErrorLogger.d( e );
        }
    }

    public Map<String, List<GeofencingPoint>> getGeofenceGoogleMap()
    {
        return geofenceGoogleMap;
    }

    public Map<String, List<Geofence>> getGeofenceMap()
    {
        return geofenceMap;
    }
}
