package unnamed

import androidx.databinding.MergedDataBinderMapper
import com.example.tools.DataBinderMapperImpl

/**
 * The app's merged data-binding mapper: the app's own mapper and, through it, the libraries'.
 */
object DataBinderMappers {
    val mapper: MergedDataBinderMapper = MergedDataBinderMapper().apply {
        addMapper(DataBinderMapperImpl())
    }
}
