/*
 * Stand-in for AndEngine's Box2D extension PhysicsWorld: wraps a real libGDX Box2D World at 32
 * pixels to the meter; each update steps the world and then moves every connected shape to its
 * body.
 */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	static final float PIXEL_TO_METER_RATIO = 32;
	private static final int VELOCITY_ITERATIONS = 8, POSITION_ITERATIONS = 8;

	final World mWorld;
	private final PhysicsConnectorManager mPhysicsConnectorManager = new PhysicsConnectorManager();

	public PhysicsWorld(Vector2 gravity, boolean allowSleep) {
		mWorld = new World(gravity, allowSleep);
	}

	public void setGravity(Vector2 gravity) {
		mWorld.setGravity(gravity);
	}

	public void setContactListener(ContactListener contactListener) {
		mWorld.setContactListener(contactListener);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		mWorld.step(pSecondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
		for (PhysicsConnector physicsConnector : mPhysicsConnectorManager) {
			physicsConnector.onUpdate();
		}
	}

	/** Nothing carries over from one step to the next. */
	@Override
	public void reset() {
	}

	public void registerPhysicsConnector(PhysicsConnector physicsConnector) {
		mPhysicsConnectorManager.add(physicsConnector);
	}

	public void unregisterPhysicsConnector(PhysicsConnector physicsConnector) {
		mPhysicsConnectorManager.remove(physicsConnector);
	}

	public PhysicsConnectorManager getPhysicsConnectorManager() {
		return mPhysicsConnectorManager;
	}

	public void clearPhysicsConnectors() {
		mPhysicsConnectorManager.clear();
	}

	public void destroyBody(Body body) {
		mWorld.destroyBody(body);
	}

	/** The bodies in the world now; destroying them while iterating is safe. */
	public Iterator<Body> getBodies() {
		Array<Body> bodies = new Array<Body>();
		mWorld.getBodies(bodies);
		return bodies.iterator();
	}

	public void clearForces() {
		mWorld.clearForces();
	}

	public void dispose() {
		mWorld.dispose();
	}
}
