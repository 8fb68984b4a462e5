/*
 * Holds every running DuelInstance; start adds one and the delayed task in end removes it.
 */
package github.notjacobdev.handlers;

import github.notjacobdev.objects.DuelInstance;

import java.util.ArrayList;
import java.util.Collection;

public class InstanceHandler extends Handler {

    public Collection<DuelInstance> instancemap = new ArrayList<>();

}
