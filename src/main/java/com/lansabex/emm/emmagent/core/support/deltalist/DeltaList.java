package com.lansabex.emm.emmagent.core.support.deltalist;

import java.util.ArrayList;

/**
 * A list field of a profile entity whose items are compared one by one between two profiles:
 * items are matched by their DeltaPrimaryKey fields.
 */
public class DeltaList<T> extends ArrayList<T> {
}
