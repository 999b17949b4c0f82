// Stands in for CameraX's Camera2CameraImpl.InternalState.
package app.transport.db;

public enum InternalState { INITIALIZED, PENDING_OPEN, OPENING, OPENED, CLOSING, REOPENING, RELEASING, RELEASED }
