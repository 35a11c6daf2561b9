package androidx.databinding;

/**
 * The program's data-binding registry, which DataBindingUtil loads by this name (the build's
 * data-binding step would generate it): it hands layouts to the agent's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lansabex.emm.emmagent.DataBinderMapperImpl());
    }
}
