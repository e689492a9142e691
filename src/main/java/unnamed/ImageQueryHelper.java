package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQueryResult;

import java.io.File;
import java.util.ArrayList;

/**
 * Helpers outlined from generated code.
 */
public final class ImageQueryHelper {
    private ImageQueryHelper() {
    }

    /**
     * Puts widget into group, opening a new group in groups when group is null, then does the same
     * for every widget connected to its sides along orientation (left/right for 0, top/bottom
     * otherwise). A widget already in the group ends the walk.
     */
    public static SolverContext findDependents(LayoutSpec widget, int orientation, ArrayList groups, SolverContext group) {
        if (group == null) {
            group = new SolverContext(orientation);
            groups.add(group);
        }
        if (group.widgets.contains(widget)) {
            return group;
        }
        group.widgets.add(widget);
        if (orientation == 0) {
            widget.leftAnchor.collectDependents(orientation, group, groups);
            widget.rightAnchor.collectDependents(orientation, group, groups);
        } else {
            widget.topAnchor.collectDependents(orientation, group, groups);
            widget.bottomAnchor.collectDependents(orientation, group, groups);
        }
        return group;
    }

    /**
     * Looks the image up in the disk cache: success and the file's path when it is there.
     */
    public static APImageQueryResult queryImage(APImageQuery query) {
        APImageQueryResult result = new APImageQueryResult();
        result.query = query;
        if (query != null && query.path != null) {
            String path = DiskCacheHolder.getDiskCache().genPathByKey(query.path);
            if (new File(path).isFile()) {
                result.success = true;
                result.path = path;
            }
        }
        return result;
    }

    /**
     * Always throws: no serializer is registered for the subclass in the base class's scope.
     */
    public static void throwNotRegistered(String subClassName, KClassHolder baseClass) {
        String scope = "in the polymorphic scope of '" + ((KotlinClassRef) baseClass).simpleName() + "'";
        throw new InvalidArgumentException(subClassName == null
                ? "Class discriminator was missing and no default serializers were registered " + scope + "."
                : "Serializer for subclass '" + subClassName + "' is not found " + scope + ".");
    }
}
