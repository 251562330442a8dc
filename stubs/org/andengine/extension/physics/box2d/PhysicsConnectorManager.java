/*
 * Stand-in for AndEngine's PhysicsConnectorManager: the physics world's connectors.
 */
package org.andengine.extension.physics.box2d;

import java.util.ArrayList;

import org.andengine.entity.Entity;

/**
 * Unlike AndEngine's, this is not itself an update handler.
 */
public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {

	public PhysicsConnector findPhysicsConnectorByShape(Entity shape) {
		for (PhysicsConnector physicsConnector : this) {
			if (physicsConnector.mShape == shape) {
				return physicsConnector;
			}
		}
		return null;
	}
}
