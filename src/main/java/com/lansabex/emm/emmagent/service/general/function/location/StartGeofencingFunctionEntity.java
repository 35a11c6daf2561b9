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

/**
 * Carries geofences for StartGeofencing, keyed by trigger id. Each key maps to the list of fences
 * for that trigger.
 */
@FunctionEntityType( code = "StartGeofencing" )
public class StartGeofencingFunctionEntity extends FunctionEntity
{
    @FieldType( "Geofence" )
    private Map<String, List<Geofence>> geofenceMap;

    @FieldType( "GeofenceGoogle" )
    private Map<String, List<GeofencingPoint>> geofenceGoogleMap;

    public StartGeofencingFunctionEntity()
    {
    }

    public StartGeofencingFunctionEntity( Map<String, List<Geofence>> geofenceMap, Map<String, List<GeofencingPoint>> geofenceGoogleMap )
    {
        this.geofenceMap = geofenceMap;
        this.geofenceGoogleMap = geofenceGoogleMap;
    }

    /**
     * Only geofenceMap is written here; geofenceGoogleMap is not serialized. A null geofenceMap
     * writes nothing at all.
     */
    @Override
    public void toJson( AGENT.json.JsonGenerator jSONStringer, AGENT.entity.ViewRule serializationConfig, StringBuilder eventDescriptionHolder )
    {
        try
        {

            if ( geofenceMap != null )
            {
                jSONStringer.j0();

                for ( String key : geofenceMap.keySet() )
                {
                    jSONStringer.n0();
                    jSONStringer.t0( "TriggerId", key );
                    // A null or empty list gives an entry with only TriggerId and no Geofence
                    // field.
                    if ( geofenceMap.get( key ) != null && geofenceMap.get( key ).size() > 0 )
                    {
                        jSONStringer.P( "Geofence" );
                        jSONStringer.j0();
                        for ( Geofence geofence : geofenceMap.get( key ) )
                        {
                            jSONStringer.n0();
                            // Fences that are not CircularGeofence still produce an entry, but one
                            // with no fields.
                            if ( geofence instanceof CircularGeofence )
                            {
                                jSONStringer.t0( "Latitude", ValueFormatter.format( ( ( CircularGeofence )geofence ).center.latitude ) );
                                jSONStringer.t0( "Longitude", ValueFormatter.format( ( ( CircularGeofence )geofence ).center.longitude ) );
                                jSONStringer.t0( "Radius", ValueFormatter.format( ( ( CircularGeofence )geofence ).radius ) );
                            }
                            jSONStringer.M();
                        }
                        jSONStringer.L();
                    }
                    jSONStringer.M();
                }
                jSONStringer.L();
            }
        }
        catch ( Exception e )
        {
            // Failures are logged and not rethrown, so anything written before the failure stays
            // in jSONStringer.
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
