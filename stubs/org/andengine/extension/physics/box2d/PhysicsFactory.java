/*
 * Stand-in for AndEngine's PhysicsFactory: fixture definitions and box bodies the size of a
 * shape, centred on it, in meters.
 */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.andengine.entity.Entity;

public class PhysicsFactory {

	public static FixtureDef createFixtureDef(float density, float elasticity, float friction) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = density;
		fixtureDef.restitution = elasticity;
		fixtureDef.friction = friction;
		return fixtureDef;
	}

	/**
	 * Ignores the shape's rotation and scale, unlike AndEngine, which sizes the box by the scaled
	 * width and height and turns the body to the shape's rotation.
	 */
	public static Body createBoxBody(PhysicsWorld physicsWorld, Entity shape, BodyType bodyType,
			FixtureDef fixtureDef) {
		float ratio = PhysicsWorld.PIXEL_TO_METER_RATIO;
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = bodyType;
		bodyDef.position.set((shape.getX() + shape.getWidth() / 2) / ratio,
				(shape.getY() + shape.getHeight() / 2) / ratio);
		Body body = physicsWorld.mWorld.createBody(bodyDef);
		PolygonShape box = new PolygonShape();
		box.setAsBox(shape.getWidth() / 2 / ratio, shape.getHeight() / 2 / ratio);
		fixtureDef.shape = box;
		body.createFixture(fixtureDef);
		box.dispose();
		return body;
	}
}
