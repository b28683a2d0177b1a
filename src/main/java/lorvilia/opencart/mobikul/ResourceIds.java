/*
 * Holds two fixed arrays of attribute and style resource IDs as public static fields shared by
 * every user, and the constructor keeps no state.
 */
package lorvilia.opencart.mobikul;

/**
 * Arrays of attribute resource IDs.
 */
public final class ResourceIds {
    public static final int[] attrIds = {2130969280, 2130969281, 2130969282, 2130969283, 2130969366, 2130969367, 2130969368,
            2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969375, 2130969555, 2130969556, 2130969557,
            2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969572};

    public static final int[] styleIds = {2130968644, 2130969043, 2130969284, 2130969285};

    public ResourceIds() {
    }

}
