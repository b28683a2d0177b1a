/*
 * An address holder that exposes string setters for address, instructions, street, house or
 * building number and block; it declares no fields or getters.
 */
package app.payment.execute;

public class AddressBody {

	public void setAddress(String address) {
		address = address;
	}
	
	public void setAddressInstructions(String addressInstructions) {
		addressInstructions = addressInstructions;
	}
	
	public void setStreet(String street) {
		street = street;
	}
	
	public void setHouseBuildingNo(String houseBuildingNo) {
		houseBuildingNo = houseBuildingNo;
	}
	
	public void setBlock(String block) {
		block = block;
	}
}
