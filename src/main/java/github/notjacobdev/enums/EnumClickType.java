package github.notjacobdev.enums;

/**
 * Which click started a ToolInstance.
 */
public enum EnumClickType {

    LEFT, RIGHT

}
