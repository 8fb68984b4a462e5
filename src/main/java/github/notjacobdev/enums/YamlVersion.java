package github.notjacobdev.enums;

/**
 * Layout versions of the arena files; YamlUtil.updateArena writes the current one.
 */
public enum YamlVersion {

    SERIAL

}
