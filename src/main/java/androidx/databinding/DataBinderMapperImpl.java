package androidx.databinding;

/**
 * The app's entry in data binding's mapper chain, which the data binding compiler normally
 * generates: DataBindingUtil creates it and asks it for each layout's binding class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper the chain knows no app layout, so binding lookups for the app's
        // layouts find nothing.
        addMapper(new app.databinding.AppDataBinderMapper());
    }
}
