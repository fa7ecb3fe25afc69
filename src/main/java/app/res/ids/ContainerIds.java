package app.res.ids;

import com.find.connect.family.R;

/**
 * The id of the container that a flow fragment hosts its child screens in.
 */
public final class ContainerIds {
    public static final int containerId = R.id.flow_container;
}
