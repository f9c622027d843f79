/*
 * Declares an empty public class with no fields or methods.
 */
package cz.renrelin.adversity;

public class Config
{
}
