/* Stand-in for the mapper the Android Gradle plugin writes for an app: the app's mapper and its dependencies. */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorbelix.saveig.DataBinderMapperImpl());
    }
}
