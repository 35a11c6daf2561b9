package com.lansabex.emm.emmagent.service.general.function.permission;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

import java.util.ArrayList;
import java.util.List;

/**
 * FunctionEntity for CheckSpecialPermissionGrant.
 */
@FunctionEntityType( code = "CheckSpecialPermissionGrant" )
public class CheckSpecialPermissionGrantFunctionEntity extends FunctionEntity
{
    // 요청된 권한들 중 사용자의 동의를 얻은 항목들에 대한 목록
    @FieldType( "GrantedPermissionList" )
    private List<String> grantedPermissionList  = new ArrayList<>();
    // 요청된 권한들 중 사용자의 동의를 얻지 못한 항목들에 대한 목록
    @FieldType( "DeniedPermissionList" )
    private List<String> deniedPermissionList  = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so adding to it changes this entity. Both lists start
     * empty rather than null.
     */
    public List<String> getDeniedPermissionList()
    {
        return deniedPermissionList;
    }

    public List<String> getGrantedPermissionList()
    {
        return grantedPermissionList;
    }
}
